#!/usr/bin/env python3
"""Stand-in for the app's backend, which can't be had here.

It records each request it gets (one JSON line each: method, path, headers, body) and answers with
the replies its run is given, in order, one reply a request. A reply is the app's envelope
{"code": ..., "msg": ..., "data": ...}, sent as JSON; a reply {"stream": [event, ...]} is sent as
server-sent events (text/event-stream), one `data:` line an event, for the story stream. When the
replies run out it answers HTTP 503 with the code -1.

    python3 stubs/server/server.py --port 8080 --replies replies.json --log requests.jsonl
"""
import argparse
import json
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer


class Backend:
    def __init__(self, replies, log_path):
        self.replies = list(replies)
        self.log_path = log_path
        self.lock = threading.Lock()

    def take(self, record):
        with self.lock:
            if self.log_path:
                with open(self.log_path, 'a', encoding='utf-8') as log:
                    log.write(json.dumps(record) + '\n')
            print(json.dumps(record), flush=True)
            return self.replies.pop(0) if self.replies else None


def handler_for(backend):
    class Handler(BaseHTTPRequestHandler):
        protocol_version = 'HTTP/1.1'

        def answer(self):
            length = int(self.headers.get('Content-Length') or 0)
            body = self.rfile.read(length).decode('utf-8', 'replace') if length else ''
            reply = backend.take({'method': self.command, 'path': self.path,
                                  'headers': dict(self.headers), 'body': body})
            if reply is None:
                self.send_json(503, {'code': -1, 'msg': 'no reply left', 'data': None})
            elif isinstance(reply, dict) and 'stream' in reply:
                self.send_response(200)
                self.send_header('Content-Type', 'text/event-stream')
                self.send_header('Connection', 'close')
                self.end_headers()
                for event in reply['stream']:
                    text = event if isinstance(event, str) else json.dumps(event)
                    self.wfile.write(('data: %s\n\n' % text).encode('utf-8'))
                    self.wfile.flush()
                self.close_connection = True
            else:
                self.send_json(200, reply)

        def send_json(self, status, value):
            data = json.dumps(value).encode('utf-8')
            self.send_response(status)
            self.send_header('Content-Type', 'application/json; charset=utf-8')
            self.send_header('Content-Length', str(len(data)))
            self.end_headers()
            self.wfile.write(data)

        do_GET = do_POST = do_PUT = do_DELETE = answer

        def log_message(self, *args):
            pass

    return Handler


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument('--host', default='127.0.0.1')
    parser.add_argument('--port', type=int, default=8080)
    parser.add_argument('--replies', help='JSON file: an array of replies, answered in order')
    parser.add_argument('--log', help='file that each request is appended to, one JSON line each')
    args = parser.parse_args()
    replies = []
    if args.replies:
        with open(args.replies, encoding='utf-8') as f:
            replies = json.load(f)
    server = ThreadingHTTPServer((args.host, args.port), handler_for(Backend(replies, args.log)))
    print('backend stand-in on http://%s:%d/ with %d replies' % (args.host, args.port, len(replies)),
          file=sys.stderr, flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
